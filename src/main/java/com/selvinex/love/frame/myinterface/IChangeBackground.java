/*
 * Reports a chosen background, either as an image path or as a color int.
 */
package com.selvinex.love.frame.myinterface;

public interface IChangeBackground {
	public void onImageClick(String path);
	public void onColorClick(int color);
}
