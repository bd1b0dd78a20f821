/*
 * Declares the reads and writes on the user_block_room_histories table, with a nested static
 * helper that builds the combined operations from them. Existence is a lookup by user and target
 * room. Insertion skips pairs that are already present. Removal deletes the row that this lookup
 * finds.
 */
package app.elmevio;

import com.lorvofen.liaoba.bean.ChatRoom;

import java.util.List;

import app.model.RecentRoomEntity;

/**
 * Access to the rows of `user_block_room_histories`, one row per user and target room.
 * ElmeVioDaoImpl implements it, and the helper below holds the logic of the combined methods.
 */
public interface ElmeVioDao {
    List<RecentRoomEntity> findByUserId(String userId);

    boolean exists(String userId, String targetRoomId);

    RecentRoomEntity findByUserAndRoomNumber(String userId, String roomNumber);

    RecentRoomEntity findByUserAndTargetRoom(String userId, String targetRoomId);

    void removeByUserAndTargetRoom(String userId, String targetRoomId);

    void insertRoom(String userId, String targetRoomId, ChatRoom room);

    void insert(RecentRoomEntity room);

    void delete(RecentRoomEntity room);

    // Shared bodies of the DAO methods that are built on the queries above.
    final class ElmeVioDaoHelper {
        /**
         * Returns early when the user and target room pair is already stored, and writes nothing
         * when room is null. The check and the insert are separate calls, so they are atomic only
         * inside a caller's transaction.
         */
        public static void insertRoomIfAbsent(ElmeVioDao elmeVioDao, String userId, String targetRoomId, ChatRoom room) {
            if (elmeVioDao.exists(userId, targetRoomId)) {
                return;
            }
            if (room != null) {
                // Passing uid 0 lets the insert statement's nullif turn the key into NULL. The
                // time is kept in whole seconds, so 12345678 ms becomes 12345.
                RecentRoomEntity recentRoom = new RecentRoomEntity(0L, userId, targetRoomId, room.getRoom_id(),
                        room.getRoom_number(), room.getText_room(), room.getCreater(), room.getRoom_name(),
                        room.getRoom_avatar(), room.getIntroductions(), room.getFamily_name(),
                        room.getCountry(), System.currentTimeMillis() / 1000);
                elmeVioDao.insert(recentRoom);
            }
        }

        /**
         * A null user or target room answers false without querying the database.
         */
        public static boolean exists(ElmeVioDao elmeVioDao, String userId, String targetRoomId) {
            if (userId == null || targetRoomId == null) {
                return false;
            }
            RecentRoomEntity room = elmeVioDao.findByUserAndTargetRoom(userId, targetRoomId);
            return room != null;
        }

        /**
         * Null arguments return without a query. Otherwise the row that was found is deleted
         * through delete, which matches on its uid.
         */
        public static void removeByUserAndTargetRoom(ElmeVioDao elmeVioDao, String userId, String targetRoomId) {
            if (userId == null || targetRoomId == null) {
                return;
            }
            RecentRoomEntity room = elmeVioDao.findByUserAndTargetRoom(userId, targetRoomId);
            if (room != null) {
                elmeVioDao.delete(room);
            }
        }
    }
}
