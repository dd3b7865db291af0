package com.zalvator.model.model.detail

// Marker for entries shown in search content
interface SearchContentModel
