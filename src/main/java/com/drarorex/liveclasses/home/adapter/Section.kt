/*
 * Tree helpers: finding a node by flattened position across a list of sections, and finding a
 * section's leaf row type.
 */
package com.drarorex.liveclasses.home.adapter

fun List<Data<Any>>.getItem(position: Int): Data<Any>? {
    var count = 0
    for (i in this) {
        val new = count + i.totalItemsCount
        // With sections of 3 and 1 rows, position 3 passes the first (count 3) and maps to offset
        // 0, the second section's own node.
        if (position < new)
            return i.getItem(position - count)
        else
            count = new

    }
    return null
}

/**
 * Returns the type of the last direct child that has no children, or this node's own type if there
 * is none.
 */
fun Data<Any>.getSectionItemType(): SectionType {
    var type = type
    if (childs != null) {
        for (i in childs) {
            if (i.childs.isNullOrEmpty())
                type = i.getSectionItemType()
        }
    }
    return type
}
