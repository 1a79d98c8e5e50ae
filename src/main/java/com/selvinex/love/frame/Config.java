/*
 * Mutable static settings shared across screens: an ad unit key, a share message, and the folder
 * and file names used for saved photos and a temporary download file.
 */
package com.selvinex.love.frame;

public class Config {
	public static String keyAdmob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	public static String linkShare = "Game hay lắm các bạn ạ, có chức năng lưu điểm online, rồi so sánh điểm cao trong top, nếu trong top thì còn được thưởng nữa. Mình cũng được nhận thưởng vài lần rồi nè. Cùng chơi nào các bạn. Tải game ở đây nhé: https://play.google.com/store/apps/details?id=";

	// xu ly file
	public static String PATH_FILE_ROOT = "mnt/sdcard/Pictures_Love/";

	/**
	 * MyMenu creates this folder and the file named below; if the root folder cannot be made,
	 * MyMenu points both this and PATH_FILE_ROOT at an app external-storage path.
	 */
	public static String PATH_FILE_TMP = "mnt/sdcard/LoveFrame2_LOG/";
	public static String NAME_FILE_TMP_DOWNLOAD = "NAME_FILE_TMP_DOWNLOAD.png";

	public static String NAME_PHOTO_SAVE = "Photo";

}
