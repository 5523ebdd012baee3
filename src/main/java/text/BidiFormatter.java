/*
 * Wraps text for display inside a left-to-right or right-to-left context, chosen by isRtlContext,
 * adding the LRM_STRING or RLM_STRING marks and embedding characters. unicodeWrap judges the
 * text's overall direction with FIRSTSTRONG_LTR, embeds the text when that direction differs from
 * the context, and picks the marks from getEntryDirection and getExitDirection. Those two scan
 * Character.getDirectionality codes forward from the start or backward from the end while tracking
 * embedding depth, and return 1, -1 or 0.
 */
package text;

import runtime.TextDirectionHeuristicImpl;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE;
    public static final String LRM_STRING;
    public static final String RLM_STRING;
    public final boolean isRtlContext;

    static {
        TextDirectionHeuristicImpl textDirectionHeuristicImpl = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        LRM_STRING = Character.toString((char) 8206);
        RLM_STRING = Character.toString((char) 8207);
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        TextDirectionHeuristicImpl textDirectionHeuristicImpl = TextDirectionHeuristics.LTR;
        this.isRtlContext = isRtlContext;
    }

    // Returns 1 for right-to-left, -1 for left-to-right, 0 if no direction is found.
    public static int getEntryDirection(CharSequence charSequence) {
        // Gives the direction of the first strong character at embedding level 0, or, if the first
        // strong character lies inside embeddings, the direction of the embedding that encloses
        // it. Codes come from Character.getDirectionality: 0 is left-to-right, 1 and 2 are
        // right-to-left, 9 is skipped, 14 to 17 open an embedding and 18 closes one.
        BackendUrlBuilder backendUrlBuilder = new BackendUrlBuilder(charSequence);
        backendUrlBuilder.index = 0;
        int embeddingLevelDirection = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        int embeddingLevel = 0;
        while (backendUrlBuilder.index < backendUrlBuilder.limit && firstNonEmptyEmbeddingLevel == 0) {
            CharSequence text = backendUrlBuilder.text;
            byte directionality;
            // A high surrogate is read as a whole code point and index advances by its char count;
            // any other char advances index by one.
            backendUrlBuilder.lastChar = text.charAt(backendUrlBuilder.index);
            if (Character.isHighSurrogate(backendUrlBuilder.lastChar)) {
                int codePoint = Character.codePointAt(text, backendUrlBuilder.index);
                backendUrlBuilder.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                backendUrlBuilder.index++;
                char lastChar = backendUrlBuilder.lastChar;
                if (lastChar < '\u0700') {
                    // Table lookup for chars below U+0700
                    directionality = BackendUrlBuilder.DIRECTIONALITY_CACHE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            // A strong character outside any embedding decides at once. A strong character inside
            // embeddings, or any code the switch does not handle, stores its current level, and
            // the loop then stops unless that level is 0.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingLevelDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingLevelDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingLevelDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            firstNonEmptyEmbeddingLevel = embeddingLevel;
        }
        if (firstNonEmptyEmbeddingLevel == 0) {
            return 0;
        }
        // Example: a 14 followed by a code-1 char. The 14 makes the level 1 and the direction -1,
        // the code-1 char stores level 1 and ends the loop, and -1 is returned.
        if (embeddingLevelDirection != 0) {
            return embeddingLevelDirection;
        }
        // When the latest embedding code was an 18, this walks backward with
        // previousDirectionality until it meets the opener at the stored level; each 18 passed on
        // the way raises the level, so its matching opener is skipped.
        while (backendUrlBuilder.index > 0) {
            switch (backendUrlBuilder.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyEmbeddingLevel != embeddingLevel) {
                        embeddingLevel--;
                        break;
                    } else {
                        return -1;
                    }
                case 16:
                case 17:
                    if (firstNonEmptyEmbeddingLevel != embeddingLevel) {
                        embeddingLevel--;
                        break;
                    } else {
                        return 1;
                    }
                case 18:
                    embeddingLevel++;
                    break;
            }
        }
        return 0;
    }

    // Returns 1 for right-to-left, -1 for left-to-right, 0 if no direction is found.
    public static int getExitDirection(CharSequence charSequence) {
        // Mirrors getEntryDirection, scanning backward from limit: the last strong character at
        // level 0 decides directly; otherwise the first character met at a nonzero level fixes
        // lastNonEmptyEmbeddingLevel, and the opener that brings the scan back to that level gives
        // the direction. Example: X, 16, a code-0 char, 18, read backward: the 18 makes the level
        // 1, the code-0 char stores 1, the 16 matches level 1, and 1 is returned.
        BackendUrlBuilder backendUrlBuilder = new BackendUrlBuilder(charSequence);
        backendUrlBuilder.index = backendUrlBuilder.limit;
        int lastNonEmptyEmbeddingLevel = 0;
        int embeddingLevel = 0;
        while (backendUrlBuilder.index > 0) {
            byte previousDirectionality = backendUrlBuilder.previousDirectionality();
            if (previousDirectionality != 0) {
                if (previousDirectionality != 1 && previousDirectionality != 2) {
                    if (previousDirectionality == 9) {
                        continue;
                    } else {
                        switch (previousDirectionality) {
                            case 14:
                            case 15:
                                if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                    return -1;
                                }
                                embeddingLevel--;
                                break;
                            case 16:
                            case 17:
                                if (lastNonEmptyEmbeddingLevel != embeddingLevel) {
                                    embeddingLevel--;
                                } else {
                                    return 1;
                                }
                                break;
                            case 18:
                                embeddingLevel++;
                                break;
                            default:
                                if (lastNonEmptyEmbeddingLevel == 0) {
                                    lastNonEmptyEmbeddingLevel = embeddingLevel;
                                }
                                break;
                        }
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                } else if (lastNonEmptyEmbeddingLevel == 0) {
                    lastNonEmptyEmbeddingLevel = embeddingLevel;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            } else if (lastNonEmptyEmbeddingLevel == 0) {
                lastNonEmptyEmbeddingLevel = embeddingLevel;
            }
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        String prefix;
        if (charSequence == null) {
            return null;
        }
        int length = charSequence.length();
        TextDirectionHeuristicImpl textDirectionHeuristicImpl = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        // The overall direction comes from FIRSTSTRONG_LTR over the whole text; it selects the RTL
        // or LTR heuristic used for the start and end checks.
        boolean isRtl = textDirectionHeuristicImpl.isRtl(charSequence, length);
        TextDirectionHeuristicImpl heuristic = isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean startIsRtl = heuristic.isRtl(charSequence, charSequence.length());
        String suffix = "";
        String rlm = RLM_STRING;
        String lrm = LRM_STRING;
        boolean rtlContext = this.isRtlContext;
        // Directional mark before the text
        if (rtlContext || !(startIsRtl || getEntryDirection(charSequence) == 1)) {
            prefix = (!rtlContext || (startIsRtl && getEntryDirection(charSequence) != -1)) ? "" : rlm;
        } else {
            prefix = lrm;
        }
        spannableStringBuilder.append((CharSequence) prefix);
        // Embedding characters are added only when the text's direction differs from the context:
        // an opening character chosen by isRtl goes before the text and a closing character after
        // it.
        if (isRtl != rtlContext) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // Directional mark after the text
        boolean endIsRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
        // Same rule as the prefix, using getExitDirection: a left-to-right context ends with
        // LRM_STRING after RTL-judged text or an exit direction of 1; a right-to-left context ends
        // with RLM_STRING unless the text is judged RTL and its exit direction is not -1.
        if (rtlContext || !(endIsRtl || getExitDirection(charSequence) == 1)) {
            if (rtlContext && (!endIsRtl || getExitDirection(charSequence) == -1)) {
                suffix = rlm;
            }
        } else {
            suffix = lrm;
        }
        spannableStringBuilder.append((CharSequence) suffix);
        return spannableStringBuilder;
    }
}
