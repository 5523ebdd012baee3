package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.CategoryRef

/** A row of category buttons led by [allTitle] (no category); the selected one is filled. */
@Composable
fun CategoryFilterRow(
    categories: List<CategoryRef>,
    selectedCategory: String?,
    onSelectCategory: (String?) -> Unit,
    allTitle: String,
    modifier: Modifier? = null,
) {
    LazyRow(modifier = modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        item(key = "all") {
            if (selectedCategory == null) {
                TvSelectedButton(onClick = { onSelectCategory(null) }) { Text(allTitle) }
            } else {
                TvButton(onClick = { onSelectCategory(null) }) { Text(allTitle) }
            }
        }
        items(categories, key = { it.id }) { category ->
            if (category.id == selectedCategory) {
                TvSelectedButton(onClick = { onSelectCategory(category.id) }) { Text(category.name) }
            } else {
                TvButton(onClick = { onSelectCategory(category.id) }) { Text(category.name) }
            }
        }
    }
}
