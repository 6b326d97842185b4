/*
 * Checks posted credentials against the login table. It reads every row and sets found when one
 * row matches both trimmed inputs. It then closes the connection and redirects to home.html on a
 * match and to login.html otherwise. Exceptions inside the try are printed into the response.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Login extends HttpServlet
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
		
		// A missing field makes getParameter return null, and trim() then throws here, before the
		// try, so the exception leaves doPost.
		String un=req.getParameter("username").trim();
		String ps=req.getParameter("password").trim();
		pw.println(html(un));
		pw.println("<br>");
		
		try
		{
			int found=0;
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			Connection con=DriverManager.getConnection("jdbc:odbc:innova");
			Statement st=con.createStatement();
			pw.println("connection created");
			ResultSet rs=st.executeQuery("select * from login");
			
			while(rs.next())
			{
				// Only the inputs are trimmed; stored values are compared as stored, and equals is
				// case-sensitive.
				if(rs.getString("uname").equals(un) && rs.getString("pass").equals(ps))
				{
					found=1;
				}
			}
			con.close();

			if(found!=0)
			{
					res.sendRedirect("home.html");
			}
			else
			{
				res.sendRedirect("login.html");
			}
	
		}
		catch(Exception e)
		{
			pw.println(e);
		}
	}
}
