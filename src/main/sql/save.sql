-- The user's words, copied to the device on first open by SQLiteAssetHelper (assets/databases/save).
-- Both tables start empty. created is 'yyyy-MM-dd HH:mm:ss', so it sorts as text in time order.
CREATE TABLE HIST (word TEXT, meaning TEXT, created TEXT);
CREATE TABLE SAVE (word TEXT, meaning TEXT, created TEXT);
