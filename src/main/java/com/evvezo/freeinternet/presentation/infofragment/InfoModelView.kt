/*
 * Holds one info row: a drawable resource id, a title and a description.
 */
package com.evvezo.freeinternet.presentation.infofragment

class InfoModelView(val res: Int, val title: String, val desc: String)
