/*
 * Builds two composable lambdas once, at class load. One wraps the back entry of NavIconContent
 * and the other wraps the refresh entry.
 */
package app.series;

import compose.ComposableLambda;

public abstract class BackRefreshIcons {
   public static final ComposableLambda backIcon;
   public static final ComposableLambda refreshIcon;

   static {
      NavIconContent content = NavIconContent.BACK_ICON;
      backIcon = new ComposableLambda(-2093574816, content, false);
      content = NavIconContent.REFRESH_ICON;
      refreshIcon = new ComposableLambda(-1062591146, content, false);
   }
}
