/*
 * Sprite tool callbacks: flip flags for each axis, a rotation value, zoom with a touch point, and
 * argument-free crop, color and effects.
 */
package com.selvinex.love.frame.myinterface;

public interface OnClickBtnToolsSprite {
	void OnFlipClick(boolean isFlipX, boolean isFlipY);
	void OnRotationClick(float rotation);
	void OnZoomClick(float newZoom, float xTouch, float yTouch);
	void OnCropClick();
	void OnColorClick();
	void OnEffectsClick();
}
