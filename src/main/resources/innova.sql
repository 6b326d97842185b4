-- Tables of DSN innova; columns in the order the beans read them by index.
CREATE TABLE IF NOT EXISTS login(uname VARCHAR, pass VARCHAR);
CREATE TABLE IF NOT EXISTS emp(name VARCHAR, fname VARCHAR, sex VARCHAR, email VARCHAR, qual VARCHAR, desig VARCHAR, address VARCHAR, branch VARCHAR);
CREATE TABLE IF NOT EXISTS sales(pcode VARCHAR, pname VARCHAR, qty INT, unitprice INT, net INT, cusname VARCHAR, cname VARCHAR);
