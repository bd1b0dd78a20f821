package liveroom

import dispatch.DispatchHandler

/** A second live room handler (HandlerRegistry type 2). */
interface LiveRoomDelegate : DispatchHandler
