/*
 * Creates two static h0.f_2 values when the class loads, wrapping ScreenComposables.search and
 * ScreenComposables.settings, each with its own fixed int and false.
 */
package app.home;

public abstract class ComposableCache {
  public static final h0.f_2 dismissIcon;
  public static final h0.f_2 fillIcon;
  static {
    dismissIcon = new h0.f_2(-216491720, ScreenComposables.search, false);
    fillIcon = new h0.f_2(-680617119, ScreenComposables.settings, false);
  }
}
