package com.github.bravinia.builder.type

/** Where the picker's done button sits: in the toolbar or in the bottom bar. */
enum class ButtonGravity { TOP, BOTTOM }
