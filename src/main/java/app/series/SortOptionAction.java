/*
 * Click handler that turns a numeric sort option into a SeriesViewModel call and returns Unit.
 */
package app.series;

import kotlin.jvm.functions.Function0;

public final class SortOptionAction implements Function0 {
   public final int option;
   public final SeriesViewModel viewModel;

   public SortOptionAction(SeriesViewModel viewModel, int option) {
      this.option = option;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int selectedOption = this.option;
      SeriesViewModel model = this.viewModel;
      SortOrder order;
      // Options 1 and 2 both select ALPHABETICAL, and 3 and 4 both select FAVORITES_FIRST. Option
      // 0 and every other value, negative ones included, clear the selected series instead.
      switch(selectedOption) {
      case 0:
         model.clearSelectedSeries();
         break;
      case 1:
      case 2:
         order = SortOrder.ALPHABETICAL;
         model.setSortOrder(order);
         break;
      case 3:
      case 4:
         order = SortOrder.FAVORITES_FIRST;
         model.setSortOrder(order);
         break;
      default:
         model.clearSelectedSeries();
      }

      return unit;
   }
}
