-- Sample rows for the results server stand-in. twoD.data holds the eight figures of a day,
-- separated by a literal \r\n: 9:30 AM Money, Modern, Internet; 2:00 PM Money, Modern, Internet; 12:00 PM; 04:30 PM.
CREATE TABLE ads (name VARCHAR(20), unit VARCHAR(80));
INSERT INTO ads VALUES ('banner', 'sample-banner-unit'), ('inter', 'sample-inter-unit');
CREATE TABLE twoD (date VARCHAR(10), data VARCHAR(200));
INSERT INTO twoD VALUES (FORMATDATETIME(CURRENT_DATE, 'MM-dd-yyyy'), '43\r\n17\r\n88\r\n05\r\n62\r\n39\r\n71\r\n24');
CREATE TABLE live ("SET" VARCHAR(20), "VAL" VARCHAR(20), "2D" VARCHAR(2));
INSERT INTO live VALUES ('1,294.07', '31,842.55', '77');
