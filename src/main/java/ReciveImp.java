/*
 * Runs SQL for RMI clients on service and training records through one JDBC connection shared by
 * all callers. Every method is synchronized, and opens are counted so the connection closes only
 * when the last user closes. Retrieval copies rows by column position into beans, growing the
 * array as needed, and ends it with a sentinel bean. Query and insert failures reach the client as
 * RemoteException, while open and close failures are only printed.
 */
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;

public class ReciveImp extends UnicastRemoteObject implements Recive
{
	Connection c;
	Statement stmt;
	ResultSet rs;
	// clients that opened the shared connection and have not closed it yet
	int users;
	public ReciveImp() throws RemoteException
	{
	}
	public synchronized void openConnection(String cn)
	{
		try
		{
			// cn is used only when no connection is open; otherwise the caller shares the existing
			// one and is still counted.
			if(c==null || c.isClosed())
			{
				Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
				c=DriverManager.getConnection(cn);
				stmt=c.createStatement();
			}
			users++;
		}
		catch(Exception ee)
		{
			System.out.println(ee);
		}
	}
	public synchronized void insert(String sql) throws RemoteException
	{
		try
		{
			stmt.executeUpdate(sql);
			System.out.println("Successfully inserted");
		}
		catch(Exception ee)
		{
			System.out.println(ee);
			throw new RemoteException(ee.toString());
		}
	}
	// The entry after the last row has branch name "exit".
	public synchronized ServiceBean[] retriveService(String sql) throws RemoteException
	{
		ServiceBean sb[]=new ServiceBean[1000];
		try
		{
			rs=stmt.executeQuery(sql);
			int i=0;
			while(rs.next())
			{
				// Growing at length-1 keeps one slot for the sentinel; with 999 rows the array
				// never grows and the sentinel fills index 999.
				if(i==sb.length-1) sb=Arrays.copyOf(sb,sb.length*2);
				sb[i]=new ServiceBean();
				// Columns are read by position, so the service query must return five columns with
				// the branch name first; in retriveTrain the branch name is column 5.
				sb[i].setBranchName(rs.getString(1));
				sb[i].setDate(rs.getString(2));
				sb[i].setAddress(rs.getString(3));
				sb[i].setTime(rs.getString(4));
				sb[i++].setProblem(rs.getString(5));
			}
			sb[i]=new ServiceBean();
			sb[i].setBranchName("exit");
		}
		catch(Exception ee)
		{
			System.out.println(ee);
			throw new RemoteException(ee.toString());
		}
		return sb;
	}
	// The entry after the last row has branch name "exit".
	public synchronized TrainingBean[] retriveTrain(String sql) throws RemoteException
	{
		TrainingBean tb[]=new TrainingBean[1000];
		try
		{
			rs=stmt.executeQuery(sql);
			int i=0;
			while(rs.next())
			{
				if(i==tb.length-1) tb=Arrays.copyOf(tb,tb.length*2);
				tb[i]=new TrainingBean();
				tb[i].setStudentName(rs.getString(1));
				tb[i].setCourseName(rs.getString(2));
				tb[i].setCollegeName(rs.getString(3));
				tb[i].setAddress(rs.getString(4));
				tb[i++].setBranchName(rs.getString(5));

			}
			tb[i]=new TrainingBean();
			tb[i].setBranchName("exit");
		}
		catch(Exception ee)
		{
			System.out.println(ee);
			throw new RemoteException(ee.toString());
		}
		return tb;
	}
	public synchronized void closeConnection() throws RemoteException
	{
		try
		{
			if(--users==0) c.close();
		}
		catch(Exception ee)
		{
			System.out.println(ee);
		}
	}
}
