package com.bbpos.controller;

import java.util.List;

/** One BER-TLV item: hex tag and value; a constructed item also has its children. */
class TLVNode {
    String tag;
    String value;
    /**
     * Null for a primitive item. It is set only when the first tag byte has the constructed bit
     * 0x20.
     */
    List<TLVNode> children;
}
