package us.dorvobex.core.database.entity

/** SORT BY FIRST NAME ORDER*/
const val SORT_TYPE_FIRST_NAME = 0

/** SORT BY LAST NAME ORDER*/
const val SORT_TYPE_LAST_NAME = 1
