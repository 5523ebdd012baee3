/*
 * Draws the profile chooser: a row with a tile for each stored profile, followed by a tile that
 * opens a dialog for creating one. ProfileChooserScreen reads profiles from ProfileViewModel,
 * hands selection and creation back to it, and calls onProfileChosen in both cases. The dialog's
 * state (open flag, draft name, chosen color) is remembered inside the screen and never leaves it
 * until Create is pressed. AddProfileTile and ProfileAvatar share one focus-driven
 * enlarge-and-ring effect, and SelectionHighlight draws a single swatch of the dialog's color
 * picker.
 */
package app.login.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.ProfileEntity

/**
 * ARGB values held as Long; Color(Long) reads the top byte as alpha, so all eight are fully
 * opaque. The same Long is passed to addProfile as avatarColor and compared by value in the
 * picker.
 */
@JvmField
val avatarColors = listOf(
    0xFF8A4DFF,
    0xFFFF6B6B,
    0xFF34D399,
    0xFFFFA726,
    0xFF3FB3FF,
    0xFFEC4899,
    0xFFFACC15,
    0xFF22D3EE,
)

/**
 * Both paths call onProfileChosen right after a view model method that only launches a coroutine,
 * so the profile may not be active yet when the caller reacts.
 */
@Composable
fun ProfileChooserScreen(
    onProfileChosen: () -> Unit,
    viewModel: ProfileViewModel,
) {
    // Recomposes on each emission of the view model's StateFlow; the list starts empty until the
    // DAO produces its first result.
    val profiles by viewModel.profiles.collectAsState()
    // Plain remember, not saved state, so the dialog and its draft reset whenever this screen
    // leaves composition.
    val showCreate = remember { mutableStateOf(false) }
    val newName = remember { mutableStateOf("") }
    // Drawn once on first composition and again after each successful Create, so every fresh draft
    // starts on a random preset.
    val newColor = remember { mutableStateOf(avatarColors.random()) }

    // focusGroup makes focus movement try the tiles inside this box before leaving it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0E0A12), RectangleShape)
            .focusGroup(),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize().padding(48.dp),
        ) {
            Text(
                text = "Who's watching?",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium,
            )

            Spacer(modifier = Modifier.height(32.dp))

            // Existing profiles come first and the add tile always follows the last one.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // No key is given, so tiles are keyed by their position in the list.
                items(profiles) { profile ->
                    ProfileAvatar(
                        profile = profile,
                        onClick = {
                            viewModel.selectProfile(profile)
                            onProfileChosen()
                        },
                    )
                }

                item {
                    AddProfileTile(onClick = { showCreate.value = true })
                }
            }
        }

        // Cancel and outside dismissal only hide the dialog; the typed name and picked color
        // survive until the next opening, and only Create clears them.
        if (showCreate.value) {
            // Create is a clickable Text, disabled while the name is blank; on click it sends the
            // trimmed name and color, resets the draft with a new random color, closes the dialog
            // and calls onProfileChosen.
            AlertDialog(
                onDismissRequest = { showCreate.value = false },
                title = { Text("New Profile", color = Color.White) },
                text = {
                    Column {
                        // Stores the raw text; trimming happens only on Create, so "  " keeps
                        // Create disabled while " Ann " is saved as "Ann".
                        TextField(
                            value = newName.value,
                            onValueChange = { newName.value = it },
                            placeholder = { Text("Name", color = Color.LightGray) },
                            maxLines = 1,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color(0xFF2A2A38),
                                unfocusedContainerColor = Color(0xFF2A2A38),
                                focusedTextColor = Color.White,
                                unfocusedTextColor = Color.White,
                                cursorColor = Color.White,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                            ),
                            modifier = Modifier.fillMaxWidth(),
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // newColor only ever holds a preset, either a random one or a clicked
                            // swatch, so exactly one swatch is marked as selected.
                            avatarColors.forEach { color ->
                                SelectionHighlight(
                                    color = color,
                                    isSelected = newColor.value == color,
                                    onClick = { newColor.value = color },
                                )
                            }
                        }
                    }
                },
                confirmButton = {
                    Text(
                        text = "Create",
                        color = Color.White,
                        modifier = Modifier
                            .clickable(
                                enabled = newName.value.isNotBlank(),
                                onClick = {
                                    viewModel.addProfile(
                                        name = newName.value.trim(),
                                        avatarColor = newColor.value,
                                    )
                                    newName.value = ""
                                    newColor.value = avatarColors.random()
                                    showCreate.value = false
                                    onProfileChosen()
                                },
                            )
                            .padding(12.dp),
                    )
                },
                dismissButton = {
                    Text(
                        text = "Cancel",
                        color = Color.Gray,
                        modifier = Modifier
                            .clickable(onClick = {
                                showCreate.value = false
                            })
                            .padding(12.dp),
                    )
                },
            )
        }
    }
}

/**
 * A single interaction source feeds both clickable and collectIsFocusedAsState, and indication =
 * null removes the default ripple, so focus-driven scale and ring are the only visual feedback.
 */
@Composable
fun AddProfileTile(onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Animates between 1.0 and 1.06, so the 140 dp circle draws at about 148 dp when focused;
    // scale is a draw-time effect and does not push neighbouring tiles aside.
    val scale by animateFloatAsState(
        targetValue = if (isFocused) 1.06f else 1f,
        label = "addScale",
    )
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier
            .scale(scale)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
    ) {
        // Unfocused it shows a faint 2 dp white ring at 40% alpha; focused, a solid 4 dp white
        // ring.
        Box(
            modifier = Modifier
                .size(140.dp)
                .border(
                    width = if (isFocused) 4.dp else 2.dp,
                    color = if (isFocused) Color.White else Color.White.copy(alpha = 0.4f),
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "+",
                color = Color.White,
                style = MaterialTheme.typography.displayLarge,
            )
        }
        Text(
            text = "Add profile",
            color = Color.White.copy(alpha = 0.7f),
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * Same focus handling as AddProfileTile, but the ring is hidden (0 dp, transparent) until focus
 * arrives, and the circle is filled with the profile's stored color.
 */
@Composable
fun ProfileAvatar(
    profile: ProfileEntity,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val scale by animateFloatAsState(
        targetValue = if (isFocused) 1.06f else 1f,
        label = "profileScale",
    )
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier
            .scale(scale)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
    ) {
        Box(
            modifier = Modifier
                .size(140.dp)
                .border(
                    width = if (isFocused) 4.dp else 0.dp,
                    color = if (isFocused) Color.White else Color.Transparent,
                    shape = CircleShape,
                )
                .background(Color(profile.avatarColor), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Shows the first character uppercased, so "ann" gives "A"; an empty name falls back
            // to "?". Char.uppercase() returns a String, which can be longer than one character.
            Text(
                text = profile.name.firstOrNull()?.uppercase() ?: "?",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.displayMedium,
            )
        }
        // Full name limited to one line with an ellipsis, brightened to full white while focused.
        Text(
            text = profile.name,
            color = if (isFocused) Color.White else Color.White.copy(alpha = 0.85f),
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * Unlike the tiles, it keeps clickable's default indication and draws its ring from isSelected
 * rather than from focus, using the theme's primary color.
 */
@Composable
fun SelectionHighlight(
    color: Long,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(36.dp)
            .border(
                width = if (isSelected) 3.dp else 0.dp,
                color = MaterialTheme.colorScheme.primary,
                shape = CircleShape,
            )
            .background(Color(color), CircleShape)
            .clickable(onClick = onClick),
    )
}
