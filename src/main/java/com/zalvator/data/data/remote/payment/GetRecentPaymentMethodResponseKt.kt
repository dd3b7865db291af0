package com.zalvator.data.data.remote.payment
