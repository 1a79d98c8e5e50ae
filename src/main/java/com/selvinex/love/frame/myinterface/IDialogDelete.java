package com.selvinex.love.frame.myinterface;

/**
 * Implementers must keep the names OnYesClick and OnNoClick exactly, since overrides match by
 * signature.
 */
public interface IDialogDelete {
	public void OnYesClick();
	public void OnNoClick();
}
