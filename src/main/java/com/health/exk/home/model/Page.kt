package com.health.exk.home.model

/**
 * One page of a paged answer; records holds the page's rows.
 */
class Page<T> {
    var records: List<T>? = null
}
