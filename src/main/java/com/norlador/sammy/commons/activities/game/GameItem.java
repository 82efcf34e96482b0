/*
 * One menu entry: the icon to show and the activity class to start.
 */
package com.norlador.sammy.commons.activities.game;

public interface GameItem {
  int getIconRes();

  Class getTargetClass();
}
