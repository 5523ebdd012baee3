/*
 * Builds eight composable lambdas once, at class load. Four wrap the label entries of
 * NavIconContent, indices 3 to 6. Four wrap NoShowsItemContent entries. Each local variable is
 * reused only to hand the next content object to its constructor.
 */
package app.series;

import compose.ComposableLambda;

public abstract class LabelIcons {
   public static final ComposableLambda azLabel;
   public static final ComposableLambda azLabelAlt;
   public static final ComposableLambda favoritesLabel;
   public static final ComposableLambda favoritesLabelAlt;
   public static final ComposableLambda itemOne;
   public static final ComposableLambda itemTwo;
   public static final ComposableLambda itemThree;
   public static final ComposableLambda itemFour;

   static {
      NavIconContent content = NavIconContent.AZ_LABEL;
      azLabel = new ComposableLambda(-1986053951, content, false);
      // AZ_LABEL and AZ_LABEL_ALT both draw the same "A–Z" text in NavIconContent. The two lambdas
      // differ only in their numeric first argument. The same holds for the two favorites labels
      // below.
      content = NavIconContent.AZ_LABEL_ALT;
      azLabelAlt = new ComposableLambda(1031879512, content, false);
      content = NavIconContent.FAVORITES_LABEL;
      favoritesLabel = new ComposableLambda(592580458, content, false);
      content = NavIconContent.FAVORITES_LABEL_ALT;
      favoritesLabelAlt = new ComposableLambda(1723713601, content, false);
      // These four fields wrap NoShowsItemContent values rather than NavIconContent values, so
      // their drawing comes from that class.
      NoShowsItemContent itemContent = NoShowsItemContent.NO_SHOWS_PRIMARY;
      itemOne = new ComposableLambda(165632657, itemContent, false);
      itemContent = NoShowsItemContent.NO_SHOWS_MESSAGE;
      itemTwo = new ComposableLambda(607963386, itemContent, false);
      itemContent = NoShowsItemContent.NO_SHOWS_SECONDARY;
      itemThree = new ComposableLambda(-904510387, itemContent, false);
      itemContent = NoShowsItemContent.NO_SHOWS_FALLBACK;
      itemFour = new ComposableLambda(878328566, itemContent, false);
   }
}
