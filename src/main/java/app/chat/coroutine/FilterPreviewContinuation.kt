package app.chat.coroutine
