/*
 * Runs SQL for RMI clients through one JDBC connection shared by all callers. Every method is
 * synchronized, so only one call at a time uses the statement and result set. Opens are counted so
 * the connection closes only when the last user closes. Retrieval grows its arrays as needed
 * before adding the sentinel bean. Insert and retrieval failures reach the client as
 * RemoteException.
 */
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;

public class MarktingData extends UnicastRemoteObject implements Markting // Extends UnicastRemoteObject,implements Markting interface.
{
	Connection c;
	Statement stmt;
	ResultSet rs;
	// clients that opened the shared connection and have not closed it yet
	int users;
	public MarktingData() throws RemoteException
	{
	}
	public synchronized void openConnection(String cdb) throws RemoteException
	{
		try
		{
			// cdb is used only when a new connection is made; while one is open, a call with
			// another URL shares it.
			if(c==null || c.isClosed())
			{
				Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
				c=DriverManager.getConnection(cdb);
				stmt=c.createStatement();
			}
			// Reached only after a successful connect, so a failed open is not counted.
			users++;
		}
		catch(Exception ee)
		{
			System.out.println(ee);
		}
	}
	public synchronized void insert(String st) throws RemoteException
	{
		try
		{
			stmt.executeUpdate(st);
			System.out.println("Successfully inserted");
		}
		catch(Exception ee)
		{
			System.out.println(ee);
			throw new RemoteException(ee.toString());
		}
	}
	public synchronized void closeConnection() throws RemoteException
	{
		try
		{
			// Example: two clients open and users is 2; the first close leaves 1 and keeps the
			// connection, the second reaches 0 and closes it.
			if(--users==0) c.close();
		}
		catch(Exception ee)
		{
			System.out.println(ee);
		}
	}
	// The entry after the last row has branch name "exit".
	public synchronized EmpBean[] retriveEmp(String query) throws RemoteException
	{
		EmpBean eb[]=new EmpBean[1000];
		try
		{
			rs=stmt.executeQuery(query);
			int i=0;
			while(rs.next())
			{
				// Growing at length-1 keeps a slot free for the sentinel: with 1000 rows, the last
				// row finds i at 999, the array doubles to 2000, and the sentinel lands at index
				// 1000.
				if(i==eb.length-1) eb=Arrays.copyOf(eb,eb.length*2);
				eb[i]=new EmpBean();
				eb[i].setName(rs.getString(1));
				eb[i].setFatherName(rs.getString(2));
				eb[i].setSex(rs.getString(3));
				eb[i].setEmail(rs.getString(4));
				eb[i].setQualification(rs.getString(5));
				eb[i].setDesigination(rs.getString(6));
				eb[i].setAddress(rs.getString(7));
				eb[i++].setBranchName(rs.getString(8));
			}
			eb[i]=new EmpBean();
			eb[i].setBranchName("exit");
		}
		catch(Exception ee)
		{
			System.out.println(ee);
			throw new RemoteException(ee.toString());
		}
		return eb;
	}
	// The entry after the last row has product name "exit".
	public synchronized SalesBean[] retrive(String query) throws RemoteException
	{
		SalesBean sb[]=new SalesBean[1000];
		try
		{
			rs=stmt.executeQuery(query);
			int i=0;
			while(rs.next())
			{
				if(i==sb.length-1) sb=Arrays.copyOf(sb,sb.length*2);
				sb[i]=new SalesBean();
				sb[i].setProductCode(rs.getString(1));
				sb[i].setProductName(rs.getString(2));
				sb[i].setQty(rs.getInt(3));
				sb[i].setUnitPrice(rs.getInt(4));
				sb[i].setNet(rs.getInt(5));
				sb[i].setCustomerName(rs.getString(6));
				sb[i++].setBranchName(rs.getString(7));
			}
			sb[i]=new SalesBean();
			sb[i].setProductName("exit");
		}
		catch(Exception ee)
		{
			System.out.println(ee);
			throw new RemoteException(ee.toString());
		}
		return sb;
	}
}
