package foodie

import dispatch.DispatchHandler

/** The room's foodie game (HandlerRegistry type 7). */
interface FoodieController : DispatchHandler
