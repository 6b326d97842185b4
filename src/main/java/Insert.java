/*
 * Registers a new login from a posted form. It echoes the escaped name and looks that name up in
 * the login table with a parameterized query. If the name exists, it redirects to
 * register.html?mode=invalid; otherwise it inserts the name and password and redirects to
 * login.html. Any exception is printed into the response.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Insert extends HttpServlet
{
	// escapes markup characters before the value is written into the page
	private static String html(String value)
	{
		if(value==null) return null;
		return value.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;").replace("'","&#39;");
	}

	public void doPost(HttpServletRequest req,HttpServletResponse res)throws ServletException,IOException
	{
		PrintWriter pw=res.getWriter();

		String un=req.getParameter("T1");
		String ps=req.getParameter("T2");

		pw.println(html(un));

		try
		{
			// Loads the JDBC-ODBC bridge driver so DriverManager can open the jdbc:odbc URL.
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			Connection con=DriverManager.getConnection("jdbc:odbc:innova");
			PreparedStatement st=con.prepareStatement("select * from login where uname=?");
			pw.println("Statement created");

			st.setString(1,un);
			ResultSet rs=st.executeQuery();

			if(rs.next())
			{
				con.close();
				res.sendRedirect("register.html?mode=invalid");
			}
			else
			{
				// No column list is given, so the two values fill the table's first two columns in
				// their declared order.
				PreparedStatement ins=con.prepareStatement("insert into login values(?,?)");
				ins.setString(1,un);
				ins.setString(2,ps);
				ins.executeUpdate();
				con.close();
				System.out.println("Inserted");
				res.sendRedirect("login.html");
			}

		}
		catch(Exception e)
		{
			pw.println(e);
		}
	}
}
