/*
 * Supplies the text a link node contributes during text collection, picking the source from the
 * link-text-type bits in the flags. For page, anchor and URL references it unescapes the reference
 * and then percent-decodes it before appending it to the output builder. For type 4 it appends the
 * node's own characters instead. Each handled type returns false, and any other value appends
 * nothing and returns true.
 */
package com.vladsch.flexmark.ast;

import com.vladsch.flexmark.util.ast.DoNotLinkDecorate;
import com.vladsch.flexmark.util.ast.NodeVisitor;
import com.vladsch.flexmark.util.ast.TextContainer;
import com.vladsch.flexmark.util.sequence.BasedSequence;
import com.vladsch.flexmark.util.sequence.Escaping;
import com.vladsch.flexmark.util.sequence.ReplacedTextMapper;
import com.vladsch.flexmark.util.sequence.builder.ISequenceBuilder;

public abstract class LinkNode extends LinkNodeBase implements DoNotLinkDecorate, TextContainer {
    public LinkNode() {
    }

    public LinkNode(BasedSequence chars) {
        super(chars);
    }

    /**
     * The mask keeps only the link-text-type bits, so other bits set in flags do not change which
     * case runs.
     */
    @Override
    public boolean collectText(ISequenceBuilder<? extends ISequenceBuilder<?, BasedSequence>, BasedSequence> out, int flags, NodeVisitor visitor) {
        // link text type: 1 = page ref, 2 = anchor ref, 3 = url, 4 = node chars as is
        switch (flags & F_LINK_TEXT_TYPE) {
            case 3:
                BasedSequence sequence = this.getUrl();
                ReplacedTextMapper replacedTextMapper = new ReplacedTextMapper(sequence);
                // Unescaping runs before percent-decoding, and both steps record their
                // replacements in the same mapper.
                sequence = Escaping.unescape(sequence, replacedTextMapper);
                sequence = Escaping.percentDecodeUrl(sequence, replacedTextMapper);
                out.append(sequence);
                return false;

            case 2:
                sequence = this.getAnchorRef();
                replacedTextMapper = new ReplacedTextMapper(sequence);
                sequence = Escaping.unescape(sequence, replacedTextMapper);
                sequence = Escaping.percentDecodeUrl(sequence, replacedTextMapper);
                out.append(sequence);
                return false;

            case 1:
                sequence = this.getPageRef();
                replacedTextMapper = new ReplacedTextMapper(sequence);
                sequence = Escaping.unescape(sequence, replacedTextMapper);
                sequence = Escaping.percentDecodeUrl(sequence, replacedTextMapper);
                out.append(sequence);
                return false;

            // Type 4 appends the characters unchanged, with backslash escapes and percent
            // sequences left as written.
            case 4:
                out.append(this.getChars());
                return false;

            // Any type outside 1 to 4, including 0, appends nothing to the builder.
            default:
                return true;
        }
    }
}
