-- User center database (DatabaseHelper): one statement a line.
CREATE TABLE IF NOT EXISTS collection_history (collection_id INTEGER PRIMARY KEY, collection_name TEXT, introduction TEXT);
