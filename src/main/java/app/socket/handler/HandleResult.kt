package app.socket.handler

/** What the resend task does with a pending request: keep waiting, send it again, or drop it. */
enum class HandleResult { WAIT, RESEND, REMOVE }
