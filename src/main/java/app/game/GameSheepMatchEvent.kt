package app.game

import com.lorvofen.liaoba.bean.games.GameSheepMatchInfo

/**
 * EventBus event: a match message of game type [index] (1 sheep, 2 snake) arrived with its
 * [matchInfo] (type 1 opponent joined, 2 rematch, 3 result).
 */
class GameSheepMatchEvent(val index: Int, val matchInfo: GameSheepMatchInfo)
