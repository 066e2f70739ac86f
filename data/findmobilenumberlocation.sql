-- The bundled location database, src/main/assets/findmobilenumberlocation (see README).
CREATE TABLE mobileNumberfinder(mobilenumber INTEGER PRIMARY KEY,operatorname TEXT,statename TEXT,iconval INTEGER, lat TEXT,lang TEXT);
CREATE TABLE stdcodes(city TEXT,stdcode INTEGER );
CREATE TABLE isdcodes(country TEXT,isdcode INTEGER );
CREATE TABLE Scrip(symbol TEXT, company_name TEXT);
-- Indian mobile series (first 4 digits); iconval is the index in the apps' operator logo arrays.
INSERT INTO mobileNumberfinder VALUES (9810,'Airtel','Delhi',2,'28.6139','77.2090');
INSERT INTO mobileNumberfinder VALUES (9999,'Vodafone','Delhi',22,'28.6139','77.2090');
INSERT INTO mobileNumberfinder VALUES (9868,'MTNL Dolphin','Delhi',6,'28.6139','77.2090');
INSERT INTO mobileNumberfinder VALUES (9820,'Vodafone','Mumbai',22,'19.0760','72.8777');
INSERT INTO mobileNumberfinder VALUES (9869,'MTNL Dolphin','Mumbai',6,'19.0760','72.8777');
INSERT INTO mobileNumberfinder VALUES (9822,'Idea','Maharashtra',8,'18.5204','73.8567');
INSERT INTO mobileNumberfinder VALUES (9830,'Vodafone','Kolkata',22,'22.5726','88.3639');
INSERT INTO mobileNumberfinder VALUES (9840,'Airtel','Chennai',2,'13.0827','80.2707');
INSERT INTO mobileNumberfinder VALUES (9845,'Airtel','Karnataka',2,'12.9716','77.5946');
INSERT INTO mobileNumberfinder VALUES (9849,'Airtel','Andhra Pradesh',2,'17.3850','78.4867');
INSERT INTO mobileNumberfinder VALUES (9415,'BSNL GSM','UP East',4,'26.8467','80.9462');
-- US and Canadian area codes (3 digits).
INSERT INTO mobileNumberfinder VALUES (212,'New York City','New York',0,'40.7128','-74.0060');
INSERT INTO mobileNumberfinder VALUES (415,'San Francisco','California',0,'37.7749','-122.4194');
INSERT INTO mobileNumberfinder VALUES (312,'Chicago','Illinois',0,'41.8781','-87.6298');
INSERT INTO mobileNumberfinder VALUES (416,'Toronto','Ontario',0,'43.6532','-79.3832');
INSERT INTO mobileNumberfinder VALUES (604,'Vancouver','British Columbia',0,'49.2827','-123.1207');
INSERT INTO stdcodes VALUES ('Delhi',11),('Mumbai',22),('Kolkata',33),('Chennai',44),('Bangalore',80),
  ('Hyderabad',40),('Pune',20),('Ahmedabad',79),('Jaipur',141),('Lucknow',522);
INSERT INTO isdcodes VALUES ('India',91),('USA',1),('Canada',1),('Pakistan',92),('United Kingdom',44),
  ('Australia',61),('Germany',49),('Japan',81),('China',86),('United Arab Emirates',971);
INSERT INTO Scrip VALUES ('RELIANCE','Reliance Industries'),('TCS','Tata Consultancy Services'),('INFY','Infosys');
PRAGMA user_version = 1;
