package com.health.exk.home.delegate

/**
 * A row of the home screen list (HomeAdapter): each delegate claims the rows of its own type.
 */
interface IData
