/*
 * Holds six static h0.f_2 wrappers. Each one pairs a fixed integer with a Function2 body: five use
 * the CategoryHeaderContent constants and one uses EmptyChannelsItemKt.getEmptyChannelsItem(). All
 * six are built once, when the class is initialised.
 */
package app.live2;

public abstract class GuideComposables {
    /**
     * The first integer differs for every wrapper here, and each wrapper receives false as its
     * third argument.
     */
    public static final h0.f_2 categoryTabLambda = new h0.f_2(-197008720, CategoryHeaderContent.CATEGORIES_HEADER, false);
    public static final h0.f_2 groupTabLambda = new h0.f_2(1076116487, CategoryHeaderContent.CATEGORIES_HEADER_ALT, false);
    public static final h0.f_2 tvGuideTabLambda = new h0.f_2(706755627, CategoryHeaderContent.TV_GUIDE_HEADER, false);
    public static final h0.f_2 allGroupsTabLambda = new h0.f_2(460905992, CategoryHeaderContent.ALL_GROUPS_HEADER, false);
    public static final h0.f_2 allGroupsTabLambdaAlt = new h0.f_2(1803092945, CategoryHeaderContent.ALL_GROUPS_HEADER_ALT, false);
    public static final h0.f_2 groupItemLambda = new h0.f_2(2105759931, EmptyChannelsItemKt.getEmptyChannelsItem(), false);
}
