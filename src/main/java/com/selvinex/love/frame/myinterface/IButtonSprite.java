/*
 * Callbacks for touch stages on an AndEngine Sprite; each receives that sprite and returns a
 * Sprite.
 */
package com.selvinex.love.frame.myinterface;

import org.andengine.entity.sprite.Sprite;

public interface IButtonSprite {
    public Sprite onDown(Sprite btnSprite);
    public Sprite onUp(Sprite btnSprite);
    public Sprite onMove(Sprite btnSprite);
    public Sprite onMoveOut(Sprite btnSprite);
    public Sprite onClick(Sprite btnSprite);
}
