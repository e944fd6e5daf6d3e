/*
 * Reads and writes BER-TLV held as hex text. parseNodes walks the string into a tree of TLVNode,
 * recursing into constructed items. parse flattens that tree into a tag-to-value table, findTag
 * searches it, and encodeLength builds the length field used when encoding.
 */
package com.bbpos.controller;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/** BER-TLV on hex strings. */
class TlvParser {

    /** The BER length field for a value of the given number of bytes, in hex. */
    static String encodeLength(int length) {
        // Uses the short form below 128 and otherwise 81 or 82 followed by the length: 127 gives
        // 7F, 200 gives 81C8, and 300 gives 82012C.
        if (length < 0x80) {
            return String.format("%02X", length);
        } else if (length < 0x100) {
            return String.format("81%02X", length);
        }
        return String.format("82%04X", length);
    }

    /** Flat tag (upper-case hex) to value table; constructed items are entered with their children. */
    static Hashtable<String, String> parse(String tlv) {
        Hashtable<String, String> table = new Hashtable<>();
        List<TLVNode> nodes = new ArrayList<>(parseNodes(tlv));
        // Appending each node's children to the list being walked flattens the tree level by
        // level. A tag seen again later, such as a nested copy, overwrites the earlier value.
        for (int i = 0; i < nodes.size(); i++) {
            TLVNode node = nodes.get(i);
            table.put(node.tag, node.value);
            if (node.children != null) {
                nodes.addAll(node.children);
            }
        }
        return table;
    }

    static List<TLVNode> parseNodes(String tlv) {
        List<TLVNode> nodes = new ArrayList<>();
        String hex = tlv.toUpperCase();
        int pos = 0;
        // Each item needs at least a tag byte and a length byte, which is four hex characters; a
        // shorter tail is dropped.
        while (pos + 4 <= hex.length()) {
            int start = pos;
            int first = Integer.parseInt(hex.substring(pos, pos + 2), 16);
            pos += 2;
            // When the low five bits are all set, the tag runs over several bytes. Each following
            // byte with its top bit set continues the tag, and the first byte below 0x80 ends it,
            // so 9F02… gives the tag 9F02.
            if ((first & 0x1F) == 0x1F) {
                while (Integer.parseInt(hex.substring(pos, pos + 2), 16) >= 0x80) {
                    pos += 2;
                }
                pos += 2;
            }
            TLVNode node = new TLVNode();
            node.tag = hex.substring(start, pos);
            int length = Integer.parseInt(hex.substring(pos, pos + 2), 16);
            pos += 2;
            // In the long form, 81 or 82 says one or two length bytes follow, so 82012C means 300
            // value bytes, which is 600 hex characters.
            if (length > 0x80) {
                int n = length & 0x7F;
                length = Integer.parseInt(hex.substring(pos, pos + 2 * n), 16);
                pos += 2 * n;
            }
            // A value cut short by the end of the string is clipped rather than rejected.
            node.value = hex.substring(pos, Math.min(hex.length(), pos + 2 * length));
            pos += 2 * length;
            // Bit 0x20 of the first tag byte marks a constructed item, whose value is parsed again
            // as TLV.
            if ((first & 0x20) != 0) {
                node.children = parseNodes(node.value);
            }
            nodes.add(node);
        }
        return nodes;
    }

    /**
     * Searches depth-first and ignores case, returning the first match or null.
     */
    static TLVNode findTag(List<TLVNode> nodes, String tag) {
        for (TLVNode node : nodes) {
            if (node.tag.equalsIgnoreCase(tag)) {
                return node;
            }
            if (node.children != null) {
                TLVNode found = findTag(node.children, tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
