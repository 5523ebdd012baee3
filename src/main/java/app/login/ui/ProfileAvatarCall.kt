package app.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.ProfileEntity

/** ProfileAvatar as lowered code calls it, with the composer spelled out. */
@Suppress("UNCHECKED_CAST")
fun ProfileAvatar(profile: ProfileEntity, onClick: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ProfileAvatar(profile, onClick) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
