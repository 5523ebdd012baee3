/*
 * Holds one content category decoded from the category_id, category_name and parent_id keys, each
 * read through a custom serializer; parent_id is the only optional field and decodes to null when
 * the key is absent.
 */
package xtream.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The class-level serial name only names the serial descriptor; the JSON keys come from the
 * annotations on each property.
 */
@Serializable
@SerialName("com.xtreamiptv.core.model.XtreamCategory")
data class XtreamCategory(
  @SerialName("category_id")
  @Serializable(with = FlexibleStringSerializer::class)
  val id: String,
  @SerialName("category_name")
  @Serializable(with = FlexibleStringSerializer::class)
  val name: String,
  @SerialName("parent_id")
  @Serializable(with = FlexibleNullableIntSerializer::class)
  val parentId: Int? = null,
)
