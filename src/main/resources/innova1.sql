-- Tables of DSN innova1; columns in the order the beans read them by index.
CREATE TABLE IF NOT EXISTS service(cname VARCHAR, sdate VARCHAR, address VARCHAR, stime VARCHAR, problem VARCHAR);
CREATE TABLE IF NOT EXISTS train(sname VARCHAR, course VARCHAR, college VARCHAR, address VARCHAR, branch VARCHAR);
