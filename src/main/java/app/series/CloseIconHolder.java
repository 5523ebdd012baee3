/*
 * Builds one composable lambda once, at class load, wrapping the close-button entry of
 * NavIconContent.
 */
package app.series;

import compose.ComposableLambda;

public abstract class CloseIconHolder {
   public static final ComposableLambda closeIcon;

   static {
      NavIconContent content = NavIconContent.CLOSE_ICON;
      closeIcon = new ComposableLambda(-1337022950, content, false);
   }
}
