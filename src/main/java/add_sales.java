/*
 * Records one sale from request parameters t1 to t6 in the sales table via the remote object bound
 * as "bean". It computes the total price itself, then redirects to sales.html.
 */
import java.io.IOException;
import java.rmi.Naming;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class add_sales extends HttpServlet
{
// doubles single quotes so the value stays inside its SQL literal
private static String quote(String value)
{
	return value==null?null:value.replace("'","''");
}

public void doGet(HttpServletRequest req,HttpServletResponse res)throws ServletException,IOException
{



	res.setContentType("text/html");
	
	String pc=req.getParameter("t1");
	String n=req.getParameter("t2");
	// parseInt throws NumberFormatException for a missing or non-numeric t3 or t4, ending the
	// request before any lookup.
	int qu=Integer.parseInt(req.getParameter("t3"));
	int u=Integer.parseInt(req.getParameter("t4"));
	// The total is unit price times quantity, e.g. 3 at 40 gives 120.
	int t=u*qu;
	String c=req.getParameter("t5");
	String bname=req.getParameter("t6");

	try
	{
		Markting m=(Markting)Naming.lookup("rmi://localhost/bean");
		m.openConnection("jdbc:odbc:innova");
		// The quantity, unit price and total are ints written unquoted as numeric literals, while
		// the text fields are quoted and escaped.
		m.insert("insert into sales values('"+quote(pc)+"','"+quote(n)+"',"+qu+","+u+","+t+",'"+quote(c)+"','"+quote(bname)+"')");
		m.closeConnection();

	}catch(Exception ss){System.out.println(ss);throw new ServletException(ss);}
	res.sendRedirect("sales.html");
	


}
}
