package com.soltetix.color.messenger.sms.util

/**
 * Splits loaded data into pages
 */
object PaginationUtils {

    /**
     * define pages element in list
     * @param<T> type object in list
     * @param collection list objects
     * @param pageSize element in page
     */
    fun <T> getPages(collection: Collection<T>, pageSize: Int): List<List<T>> {
        // Pages are subList views of this copy, so later changes to the input don't affect them.
        val resultListPageTemp = ArrayList<T>(collection)
        val sizeElementInList = if (pageSize > resultListPageTemp.size) resultListPageTemp.size else pageSize
        // 7 items with pageSize 3 give ceil(7/3) = 3 pages of 3, 3 and 1. An empty collection
        // gives 0/0 = NaN, which becomes 0 pages.
        val pageCount = Math.ceil(resultListPageTemp.size.toDouble() / sizeElementInList).toInt()
        val result: MutableList<List<T>> = ArrayList(pageCount)

        for (i in 0 until pageCount) {
            result.add(resultListPageTemp.subList(i * sizeElementInList, Math.min((i + 1) * sizeElementInList, resultListPageTemp.size)))
        }
        return result
    }
}
