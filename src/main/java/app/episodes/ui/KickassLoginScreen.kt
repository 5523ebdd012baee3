/*
 * Renders a full-screen sign-in form as a Compose function, and adds static helpers that parse,
 * compare and copy arrays of path nodes built from path-data strings. LoginContent keeps no state
 * of its own. It reads every value from the AuthUiState it receives and sends each edit or click
 * back through the supplied lambdas, so the caller must pass in updated state to see any change.
 * createNodesFromPathData splits a string into command letters with float parameters and uses
 * copyOf to trim each parameter buffer. canMorph checks that two node arrays match node for node,
 * and deepCopyNodes copies an array element by element.
 */
package app.episodes.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

import app.auth.AuthUiState
import app.ui.components.Button
import app.ui.components.OutlinedButton
import app.ui.components.styledCard
import app.ui.theme.ColorTokens

/**
 * Abstract base whose only abstract member is applyFlag; every other member except onFlagChanged
 * lives in the companion and is exposed to Java as a static.
 */
abstract class KickassLoginScreen {

    companion object {

        /**
         * Stacks, from back to front, a cropped background image, a full-size scrim box and a
         * scrolling column that holds the card. The text fields show state.username and
         * state.password directly, so typed text appears only after the caller stores the value it
         * receives from onUsernameChange or onPasswordChange.
         */
        @Composable
        @JvmStatic
        fun LoginContent(
            state: AuthUiState,
            onUsernameChange: (String) -> Unit,
            onPasswordChange: (String) -> Unit,
            onTestConnection: () -> Unit,
            onLogin: () -> Unit,
            onBuyAccess: () -> Unit,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background, RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                // full-screen background picture
                Image(
                    painter = painterResource(2131230722),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )

                // Declared after the background image, so it is drawn over it and tints it with
                // ColorTokens.BackgroundScrim before the card is drawn.
                Box(Modifier.fillMaxSize().background(ColorTokens.BackgroundScrim))

                // Scrolls vertically so the card stays reachable when it is taller than the
                // screen; the 24 dp padding comes after verticalScroll, so it sits inside the
                // scrolled content and scrolls with it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The card is capped at 520 dp wide and fills narrower screens. Modifier order
                    // matters here: the gradient and the 1 dp border share the same 24 dp rounded
                    // shape, then the 28/32 dp padding insets the children, and styledCard is
                    // applied after that padding.
                    Column(
                        modifier = Modifier
                            .widthIn(max = 520.dp)
                            .fillMaxWidth()
                            .background(
                                Brush.verticalGradient(
                                    0f to ColorTokens.GradientStart,
                                    1f to ColorTokens.GradientEnd,
                                ),
                                RoundedCornerShape(24.dp),
                            )
                            .border(1.dp, ColorTokens.CardBorder, RoundedCornerShape(24.dp))
                            .padding(horizontal = 28.dp, vertical = 32.dp)
                            .styledCard(),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                    ) {
                        // logo
                        Image(
                            painter = painterResource(2131230721),
                            contentDescription = "Kickass",
                            modifier = Modifier.height(56.dp),
                            contentScale = ContentScale.Fit,
                        )

                        Text(
                            text = "Add Kickass Account",
                            color = Color.White,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.headlineMedium,
                        )

                        Text(
                            text = "Enter your Kickass username and password.",
                            color = ColorTokens.SubtitleText,
                            style = MaterialTheme.typography.bodySmall,
                        )

                        OutlinedTextField(
                            value = state.username,
                            onValueChange = onUsernameChange,
                            modifier = Modifier.fillMaxWidth(),
                            singleLine = true,
                            label = { Text("Username") },
                        )

                        // PasswordVisualTransformation only masks what is drawn; state.password
                        // and the value passed to onPasswordChange remain plain text.
                        OutlinedTextField(
                            value = state.password,
                            onValueChange = onPasswordChange,
                            modifier = Modifier.fillMaxWidth(),
                            singleLine = true,
                            visualTransformation = PasswordVisualTransformation(),
                            label = { Text("Password") },
                        )

                        // Each message is added only when its field is non-null; an empty string
                        // still adds an empty Text, which takes part in the 14 dp spacing.
                        state.error?.let {
                            Text(
                                text = it,
                                color = MaterialTheme.colorScheme.primary,
                            )
                        }

                        // Comes after the error text, so when both fields are set the two messages
                        // appear one under the other.
                        state.connectionStatus?.let {
                            Text(
                                text = it,
                                color = MaterialTheme.colorScheme.error,
                            )
                        }

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // All three buttons are disabled while either loading or
                            // testingConnection is true, so none of the three callbacks can fire
                            // while either flag is set.
                            Button(
                                enabled = !state.loading && !state.testingConnection,
                                onClick = onLogin,
                            ) {
                                // The label depends only on state.loading; during a connection
                                // test this button is disabled but keeps its normal label.
                                Text(if (state.loading) "Working..." else "Login / Add Account")
                            }

                            OutlinedButton(
                                enabled = !state.testingConnection && !state.loading,
                                onClick = onTestConnection,
                            ) {
                                Text(if (state.testingConnection) "Testing..." else "Test Connection")
                            }
                        }

                        // Sits below the two-button row and follows the same rule for being
                        // disabled.
                        OutlinedButton(
                            enabled = !state.loading && !state.testingConnection,
                            onClick = onBuyAccess,
                        ) {
                            Text("Buy Access")
                        }
                    }
                }
            }
        }

        /**
         * Returns true only when both arrays are non-null, have the same length, and each pair at
         * the same index has the same type and the same parameter count; parameter values are not
         * compared. Example: [M with 2 params, L with 2] against [M 2, L 2] gives true, while [M
         * 2] against [L 2] fails on type. Null on either side gives false.
         */
        @JvmStatic
        fun canMorph(nodesFrom: Array<PathNode>?, nodesTo: Array<PathNode>?): Boolean {
            if (nodesFrom != null && nodesTo != null) {
                if (nodesFrom.size != nodesTo.size) {
                    return false
                }
                for (i in nodesFrom.indices) {
                    val from = nodesFrom[i]
                    val to = nodesTo[i]
                    if (from.type != to.type || from.params.size != to.params.size) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * Throws NullPointerException carrying the given message, which may itself be null, when
         * value is null; otherwise it does nothing.
         */
        @JvmStatic
        fun throwIfNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Returns a new array of size newLength holding the first min(newLength, original.size)
         * values, with any extra slots left at 0f; a negative newLength throws. Example: a
         * 5-element original with newLength 3 keeps its first 3 values, and newLength 7 adds two
         * zeros.
         */
        @JvmStatic
        fun copyOf(original: FloatArray, newLength: Int): FloatArray {
            if (newLength < 0) {
                throw IllegalArgumentException()
            }
            val length = original.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val copyLength = Math.min(newLength, length)
            val result = FloatArray(newLength)
            System.arraycopy(original, 0, result, 0, copyLength)
            return result
        }

        /**
         * Builds one node per command letter. start marks where the current command begins and end
         * scans forward to the next letter. The text between them is trimmed, its first char
         * becomes the node type, and the rest is parsed as floats. Example: "M10,20L30-5z" gives M
         * [10, 20], L [30, -5], and z with no params through the check after the loop. An empty
         * string gives an empty array.
         */
        @JvmStatic
        fun createNodesFromPathData(pathData: String): Array<PathNode> {
            val list = ArrayList<PathNode>()
            var start = 0
            var end = 1
            while (end < pathData.length) {
                // advance to the next command letter; 'e'/'E' are exponents, not commands
                while (end < pathData.length) {
                    val c = pathData[end]
                    // (c - 'Z') * (c - 'A') is zero or negative only when c lies in 'A'..'Z', and
                    // the lowercase pair works the same way, so the scan stops at any ASCII letter
                    // other than e or E.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                // trim with it <= ' ' removes spaces and control characters; a segment that is
                // blank after trimming adds no node.
                val command = pathData.substring(start, end).trim { it <= ' ' }
                if (command.isNotEmpty()) {
                    // z and Z take no numbers, so they get an empty array without any parsing.
                    val params = if (command[0] != 'z' && command[0] != 'Z') {
                        try {
                            // Sized to the command length, which always exceeds the value count
                            // because each value uses at least one char after the letter; copyOf
                            // cuts it down to count at the end.
                            val values = FloatArray(command.length)
                            val totalLength = command.length
                            var count = 0
                            // Starts at 1 to skip the command letter.
                            var position = 1
                            while (position < totalLength) {
                                var isExponential = false
                                // secondDot becomes true at the first dot of a number, so the next
                                // dot ends that number: ".5.5" parses as 0.5 and then 0.5.
                                var secondDot = false
                                var foundSeparator = false
                                var endWithNegOrDot = false
                                var numberEnd = position
                                while (numberEnd < command.length) {
                                    // isExponential stays true for only one character, so
                                    // isPrevExponential tells whether the char just before this
                                    // one was e or E, as with the minus in 1e-5.
                                    val isPrevExponential = isExponential
                                    isExponential = false
                                    when (command[numberEnd]) {
                                        ' ', ',' -> foundSeparator = true
                                        // a minus starts a new number unless it follows an exponent
                                        '-' -> if (numberEnd != position && !isPrevExponential) {
                                            foundSeparator = true
                                            endWithNegOrDot = true
                                        }
                                        // a second dot starts a new number
                                        '.' -> if (!secondDot) {
                                            secondDot = true
                                        } else {
                                            foundSeparator = true
                                            endWithNegOrDot = true
                                        }
                                        'e', 'E' -> isExponential = true
                                    }
                                    if (foundSeparator) {
                                        break
                                    }
                                    numberEnd++
                                }
                                // Empty runs, such as the one between a comma and a following
                                // space, add no value, so "10, 20" still gives exactly two
                                // numbers.
                                if (position < numberEnd) {
                                    values[count] = command.substring(position, numberEnd).toFloat()
                                    count++
                                }
                                // A space or comma is skipped with +1, while a minus or dot stays
                                // as the first char of the next number. Example: for "L30-5" the
                                // scan reads "30", stays on '-', then reads "-5".
                                position = if (endWithNegOrDot) numberEnd else numberEnd + 1
                            }
                            copyOf(values, count)
                        } catch (e: NumberFormatException) {
                            // Any text that toFloat rejects is rethrown as a RuntimeException that
                            // quotes the whole command and keeps the original exception as its
                            // cause.
                            throw RuntimeException("error in parsing \"$command\"", e)
                        }
                    } else {
                        FloatArray(0)
                    }
                    list.add(PathNode(command[0], params))
                }
                // The letter found at end starts the next command; end++ moves past it so the next
                // scan cannot stop on that same letter.
                start = end
                end++
            }
            // When the last letter is also the last char, the loop ends before handling it,
            // leaving exactly one char between start and end; this adds it as a node with no
            // parameters. A lone "z" also produces its node here.
            if (end - start == 1 && start < pathData.length) {
                list.add(PathNode(pathData[start], FloatArray(0)))
            }
            return list.toTypedArray()
        }

        @JvmStatic
        fun deepCopyNodes(source: Array<PathNode>): Array<PathNode> {
            // The new array has the same size, with each element made by the PathNode copy
            // constructor, so replacing an element in the result leaves source unchanged.
            return Array(source.size) { PathNode(source[it]) }
        }
    }

    /**
     * Does nothing by default; subclasses may override it, while applyFlag must be implemented.
     */
    open fun onFlagChanged(flag: Boolean) {}

    abstract fun applyFlag(flag: Boolean)
}
