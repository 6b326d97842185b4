/*
 * Runs SQL for RMI clients through one JDBC connection and statement kept in fields, so all
 * callers of an instance share them. A client calls openConnection with a JDBC URL, then insert or
 * a retrieval method, then closeConnection. Retrieval copies each row into a new bean by column
 * position and ends the array with a sentinel bean. Each method catches its exceptions and only
 * prints them on the server.
 */
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class MarketingData extends UnicastRemoteObject implements Marketing // Extends UnicastRemoteObject,implements Marketing interface.
{
	Connection c;
	Statement stmt;
	ResultSet rs;
	/**
	 * The UnicastRemoteObject constructor exports the object and can throw RemoteException, so
	 * this constructor declares it too.
	 */
	public MarketingData() throws RemoteException
	{
	}
	public void openConnection(String cdb) throws RemoteException
	{
		try
		{
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			c=DriverManager.getConnection(cdb);
			stmt=c.createStatement();
		}
		catch(Exception ee)
		{
			System.out.println(ee);
		}
	}
	public void insert(String st)
	{
		try
		{
			// If openConnection failed or was never called, stmt is null and the resulting
			// exception is only printed, so the caller sees no error.
			stmt.executeUpdate(st);
			System.out.println("Successfully inserted");
		}
		catch(Exception ee)
		{
			System.out.println(ee);
		}
	}
	public void closeConnection() throws RemoteException
	{
		try
		{
			c.close();
		}
		catch(Exception ee)
		{
			System.out.println(ee);
		}
	}
	// The entry after the last row has branch name "exit".
	public EmpBean[] retriveEmp(String query) throws RemoteException
	{
		// The size is fixed at 1000 slots, which the data rows and the sentinel share.
		EmpBean eb[]=new EmpBean[1000];
		try
		{
			rs=stmt.executeQuery(query);
			int i=0;
			while(rs.next())
			{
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
		}
		return eb;
	}
	// The entry after the last row has product name "exit".
	public SalesBean[] retrive(String query) throws RemoteException
	{
		SalesBean sb[]=new SalesBean[1000];
		try
		{
			rs=stmt.executeQuery(query);
			int i=0;
			while(rs.next())
			{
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
		}
		return sb;
	}
}
