-- The dictionary that ships with the app, copied to the device on first open by SQLiteAssetHelper
-- (assets/databases/VT_DB_3). A small readable seed.

-- One row per English word and Hindi meaning; a word with several meanings has several rows.
-- The columns stay in this order: the app reads SELECT * by position (0 = ENGLISH, 1 = HINDI).
CREATE TABLE ENGLISH_HINDI (ENGLISH TEXT, HINDI TEXT);
INSERT INTO ENGLISH_HINDI (ENGLISH, HINDI) VALUES
('about', 'के बारे में'), ('about', 'लगभग'),
('apple', 'सेब'),
('bad', 'बुरा'), ('bad', 'खराब'),
('big', 'बड़ा'), ('big', 'विशाल'),
('bird', 'पक्षी'), ('bird', 'चिड़िया'),
('boat', 'नाव'),
('body', 'शरीर'), ('body', 'देह'),
('book', 'किताब'), ('book', 'पुस्तक'),
('boy', 'लड़का'),
('call', 'बुलाना'), ('call', 'पुकारना'),
('car', 'गाड़ी'), ('car', 'कार'),
('cat', 'बिल्ली'),
('cold', 'ठंडा'), ('cold', 'सर्दी'),
('come', 'आना'),
('day', 'दिन'), ('day', 'दिवस'),
('dog', 'कुत्ता'),
('door', 'दरवाज़ा'), ('door', 'द्वार'),
('eat', 'खाना'),
('eye', 'आँख'), ('eye', 'नेत्र'),
('father', 'पिता'),
('fire', 'आग'), ('fire', 'अग्नि'),
('friend', 'मित्र'), ('friend', 'दोस्त'),
('girl', 'लड़की'),
('go', 'जाना'),
('gold', 'सोना'),
('good', 'अच्छा'), ('good', 'भला'), ('good', 'उत्तम'),
('hand', 'हाथ'),
('happy', 'खुश'), ('happy', 'प्रसन्न'),
('home', 'घर'),
('horse', 'घोड़ा'),
('hot', 'गरम'),
('house', 'घर'), ('house', 'मकान'), ('house', 'भवन'),
('king', 'राजा'),
('love', 'प्यार'), ('love', 'प्रेम'), ('love', 'स्नेह'),
('man', 'आदमी'), ('man', 'मनुष्य'),
('moon', 'चाँद'), ('moon', 'चंद्रमा'),
('mother', 'माँ'), ('mother', 'माता'),
('night', 'रात'), ('night', 'रात्रि'),
('read', 'पढ़ना'),
('sleep', 'सोना'), ('sleep', 'नींद'),
('small', 'छोटा'),
('sun', 'सूरज'), ('sun', 'सूर्य'),
('time', 'समय'), ('time', 'वक्त'),
('tree', 'पेड़'), ('tree', 'वृक्ष'),
('walk', 'चलना'), ('walk', 'टहलना'),
('want', 'चाहना'),
('war', 'युद्ध'), ('war', 'लड़ाई'),
('water', 'पानी'), ('water', 'जल'),
('work', 'काम'), ('work', 'कार्य'),
('world', 'दुनिया'), ('world', 'संसार'),
('write', 'लिखना');

-- English details, one row per sense. synonym, antonym, example and similar are comma-separated
-- lists ('' when there is none).
CREATE TABLE ENGLISH (WORD TEXT, type TEXT, synonym TEXT, antonym TEXT, example TEXT, meaning TEXT, similar TEXT);
INSERT INTO ENGLISH (WORD, type, synonym, antonym, example, meaning, similar) VALUES
('big', 'adjective', 'large,huge', 'small,little', 'a big house,big trouble', 'of considerable size or extent', 'bigger,biggest'),
('book', 'noun', 'volume,publication', '', 'I am reading a book', 'a written work of printed pages bound together', 'booklet,bookshop'),
('book', 'verb', 'reserve', 'cancel', 'We booked a table for two', 'to arrange to have a seat or room at a later time', 'booking'),
('cold', 'adjective', 'chilly,cool', 'hot,warm', 'a cold morning', 'of a low temperature', 'colder,coldness'),
('cold', 'noun', 'chill', '', 'She has a cold', 'a common infection of the nose and throat', ''),
('friend', 'noun', 'companion,mate', 'enemy', 'He is my best friend', 'a person you know well and like', 'friendly,friendship'),
('go', 'verb', 'move,travel', 'come,stay', 'Let us go home', 'to move from one place to another', 'going,gone'),
('good', 'adjective', 'fine,excellent', 'bad,poor', 'a good book,good weather', 'of a high standard', 'better,best,goodness'),
('happy', 'adjective', 'glad,cheerful', 'sad,unhappy', 'a happy child', 'feeling or showing pleasure', 'happily,happiness'),
('house', 'noun', 'home,dwelling', '', 'They live in a small house', 'a building for people to live in', 'household,housing'),
('love', 'noun', 'affection,fondness', 'hate', 'a mother''s love', 'a strong feeling of deep affection', 'lovely,lover'),
('love', 'verb', 'adore,cherish', 'hate,dislike', 'I love music', 'to feel deep affection for someone or something', 'loving'),
('time', 'noun', 'period,moment', '', 'What time is it', 'the passing of minutes, hours and days', 'timer,timely'),
('walk', 'verb', 'stroll,march', 'run', 'We walk to school', 'to move along on foot', 'walker,walking'),
('water', 'noun', 'liquid', '', 'a glass of water', 'the clear liquid that falls as rain', 'watery,waterfall'),
('water', 'verb', 'irrigate,sprinkle', 'dry', 'Water the plants every day', 'to pour water on plants or soil', 'watering');

-- Example usages with their Hindi.
CREATE TABLE EXAMPLE (ENGLISH TEXT, TYPE TEXT, HINDI TEXT);
INSERT INTO EXAMPLE (ENGLISH, TYPE, HINDI) VALUES
('book', 'noun', 'मैं एक किताब पढ़ रहा हूँ।'),
('good', 'adjective', 'यह एक अच्छी किताब है।'),
('house', 'noun', 'वे एक छोटे घर में रहते हैं।'),
('water', 'noun', 'मुझे एक गिलास पानी दो।'),
('water', 'verb', 'हर दिन पौधों को पानी दो।');
