package com.sendbird.android
