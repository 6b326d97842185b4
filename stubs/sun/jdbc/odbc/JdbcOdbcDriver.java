// Stand-in for sun.jdbc.odbc.JdbcOdbcDriver, the JDBC-ODBC bridge that left the JDK in Java 8.
// It takes jdbc:odbc:<DSN>, looks the DSN up in odbc.properties (the role of odbc.ini)
// and hands the connection on to the H2 database named there.
package sun.jdbc.odbc;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver
{
	static
	{
		try
		{
			DriverManager.registerDriver(new JdbcOdbcDriver());
		}
		catch(SQLException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	private final Driver h2=new org.h2.Driver();

	public Connection connect(String url,Properties info) throws SQLException
	{
		if(!acceptsURL(url)) return null;
		String dsn=url.substring("jdbc:odbc:".length());
		Properties sources=new Properties();
		// A missing odbc.properties gives SQLException here, where the bridge would ask the
		// system's ODBC driver manager.
		try(InputStream in=JdbcOdbcDriver.class.getResourceAsStream("/odbc.properties"))
		{
			sources.load(in);
		}
		catch(Exception e)
		{
			throw new SQLException("odbc.properties can't be read",e);
		}
		String database=sources.getProperty(dsn);
		if(database==null) throw new SQLException("Data source name not found: "+dsn,"IM002");
		return h2.connect(database,info);
	}
	public boolean acceptsURL(String url)
	{
		return url!=null && url.startsWith("jdbc:odbc:");
	}
	public DriverPropertyInfo[] getPropertyInfo(String url,Properties info)
	{
		return new DriverPropertyInfo[0];
	}
	public int getMajorVersion()
	{
		return 1;
	}
	public int getMinorVersion()
	{
		return 0;
	}
	public boolean jdbcCompliant()
	{
		return false;
	}
	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException();
	}
}
