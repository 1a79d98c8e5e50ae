/*
 * Fixed values: outside links, the image type names that pick a subfolder of the image API,
 * per-type list URLs, touch action codes and a scroll speed.
 */
package com.selvinex.love.frame;

public class Constant {
	/**
	 * MyMenu uses these: the fanpage for the follow action, the developer page in
	 * nextApplicationOther, and the mailto address as the feedback target.
	 */
	public static final String LINK_FANPAGE = "https://www.facebook.com/pages/example-page";
	public static final String LINK_MOREAPP = "https://play.google.com/store/apps/developer?id=Example+Developer";
	public static final String EMAIL_FEEDBACK = "mailto:feedback@mail.example";

	// Type
	public static final String TYPE_TROLL = "troll";
	/**
	 * FragmentImage puts the type into the request path, so a type such as "frame" gives
	 * LINK_API_IMAGE + "frame/" + folder + "/list.php".
	 */
	public static final String TYPE_FRAME = "frame";
	public static final String TYPE_BACKGROUND = "background";
	public static final String TYPE_HAT = "hat";
	public static final String TYPE_PAINT = "paint";
	// thumb
	public static final String NAME_THUMB = "thumb";

	// list data image
	public static final String LINK_API_IMAGE = "http://media.example/photo/";

	public static final String LINK_TROLL = "http://media.example/photo/troll/list_troll_love2.php";
	public static final String LINK_FRAME = "http://media.example/photo/frame/list_frame_love2.php";
	public static final String LINK_BACKGROUND = "http://media.example/photo/background/list_background_love2.php";
	public static final String LINK_HAT = "http://media.example/photo/hat/list_hat_love2.php";
	public static final String LINK_PAINT = "http://media.example/photo/paint/list_paint_love2.php";
	
	/**
	 * These equal MotionEvent.ACTION_DOWN (0) and ACTION_UP (1), so MyMenu can compare getAction()
	 * against them directly.
	 */
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	
	public static final float SPEEDSCROLL = 20;

}
