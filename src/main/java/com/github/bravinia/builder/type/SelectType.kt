package com.github.bravinia.builder.type

/** One image per pick, or several collected in the selected-media strip. */
enum class SelectType { SINGLE, MULTI }
