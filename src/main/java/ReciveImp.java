import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class ReciveImp extends UnicastRemoteObject implements Recive
{
	Connection c;
	Statement stmt;
	ResultSet rs;
	public ReciveImp() throws RemoteException
	{
	}
	public void openConnection(String cn)
	{
		try
		{
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			c=DriverManager.getConnection(cn);
			stmt=c.createStatement();
		}
		catch(Exception ee)
		{
			System.out.println(ee);
		}
	}
	public void insert(String sql)
	{
		try
		{
			stmt.executeUpdate(sql);
			System.out.println("Successfully inserted");
		}
		catch(Exception ee)
		{
			System.out.println(ee);
		}
	}
	// The entry after the last row has branch name "exit".
	public ServiceBean[] retriveService(String sql) throws RemoteException
	{
		ServiceBean sb[]=new ServiceBean[1000];
		try
		{
			rs=stmt.executeQuery(sql);
			int i=0;
			while(rs.next())
			{
				sb[i]=new ServiceBean();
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
		}
		return sb;
	}
	// The entry after the last row has branch name "exit".
	public TrainingBean[] retriveTrain(String sql) throws RemoteException
	{
		TrainingBean tb[]=new TrainingBean[1000];
		try
		{
			rs=stmt.executeQuery(sql);
			int i=0;
			while(rs.next())
			{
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
		}
		return tb;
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
}
