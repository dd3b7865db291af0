package com.zalvator.model.model.seller
