package json.tree;

import kotlin.text.StringsKt;

public final class StringJsonLexer extends JsonLexer {
    @Override // json.tree.JsonLexer
    public final boolean hasMoreValueChars() {
        int i;
        int iSkipWhitespace = skipWhitespace();
        String source = (String) this.source;
        // More value characters follow unless the input ends or the next character is ',' (44),
        // ':' (58), ']' (93) or '}' (125). For "12, 3" at position 2 the next character is ',' so
        // it returns false.
        return iSkipWhitespace < source.length() && iSkipWhitespace != -1 && (i = (int) source.charAt(iSkipWhitespace)) != 44 && i != 58 && i != 93 && i != 125;
    }

    @Override // json.tree.JsonLexer
    public final byte consumeNextToken() {
        int iSkipWhitespace = skipWhitespace();
        String source = (String) this.source;
        // Past the end, or with position -1, the code 10 is returned and position stays where
        // skipWhitespace left it.
        if (iSkipWhitespace >= source.length() || iSkipWhitespace == -1) {
            return (byte) 10;
        }
        // Moves past the classified character, unlike peekNextToken.
        this.position = iSkipWhitespace + 1;
        return TokenClassifier.classify(source.charAt(iSkipWhitespace));
    }

    @Override // json.tree.JsonLexer
    public final void expect(char c) {
        int iSkipWhitespace = skipWhitespace();
        String source = (String) this.source;
        if (iSkipWhitespace >= source.length() || iSkipWhitespace == -1) {
            // At end of input, position is set to -1 before the error for the missing character is
            // raised.
            this.position = -1;
            unexpectedChar(c);
            throw null;
        }
        this.position = iSkipWhitespace + 1;
        char cCharAt = source.charAt(iSkipWhitespace);
        // On a mismatch, position already points one past the wrong character.
        if (cCharAt != c) {
            unexpectedChar(c);
            throw null;
        }
    }

    @Override // json.tree.JsonLexer
    public final byte peekNextToken() {
        int iSkipWhitespace = skipWhitespace();
        String source = (String) this.source;
        if (iSkipWhitespace >= source.length() || iSkipWhitespace == -1) {
            return (byte) 10;
        }
        // Only whitespace and comments are skipped, so a following consumeNextToken classifies
        // this same character.
        this.position = iSkipWhitespace;
        return TokenClassifier.classify(source.charAt(iSkipWhitespace));
    }

    @Override // json.tree.JsonLexer
    public final int skipWhitespace() {
        int i = this.position;
        // A position of -1 is returned unchanged and no scanning is done.
        if (i == -1) {
            return i;
        }
        while (true) {
            String str = (String) this.source;
            if (i >= str.length()) {
                break;
            }
            char cCharAt = str.charAt(i);
            if (cCharAt != '\t' && cCharAt != '\n' && cCharAt != '\r' && cCharAt != ' ') {
                // A '/' starts a comment only when followed by '*' or '/'. Otherwise, or when it
                // is the last character, scanning stops at the '/'.
                if (cCharAt != '/') {
                    break;
                }
                int i2 = i + 1;
                if (i2 >= str.length()) {
                    break;
                }
                char cCharAt2 = str.charAt(i2);
                if (cCharAt2 == '*') {
                    i = StringsKt.indexOf(str, "*/", i + 2, false);
                    if (i == -1) {
                        this.position = str.length();
                        JsonLexer.fail(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);
                        throw null;
                    }
                    i += 2;
                    continue;
                }
                if (cCharAt2 != '/') {
                    break;
                }
                // Line comment: skip to the line break, or to the end if there is none.
                i = StringsKt.indexOf(str, '\n', i + 2, false);
                if (i == -1) {
                    // With no line break left, jump to the end, which stops the loop at the next
                    // length check.
                    i = str.length();
                    continue;
                }
            }
            // Advances past a whitespace character, or past the '\n' that ended a line comment.
            // For "// x\ny" starting at 0, i goes to 4, then 5, and scanning stops at 'y'.
            i++;
        }
        // Stores where the next token starts.
        this.position = i;
        return i;
    }

    public StringJsonLexer(String str) {
        super(str);
    }
}
