/*
 * Holds one sales record in four public String fields and three package-private ints, qty,
 * unitprice and net, each with a setter and getter. It is Serializable so RMI can return arrays of
 * it by value, and the ints stay 0 when never set.
 */
import java.io.Serializable;

public class SalesBean implements Serializable
{
	public String pcode;
	public String pname;
	public String cusname;
	public String bname;
	int qty;
	int unitprice;
	int net;
	public SalesBean()
	{
	
	}
	public void setProductCode(String pcode)
	{
		this.pcode=pcode;
	}
	public void setProductName(String pname)
	{
		this.pname=pname;
	}
	public void setCustomerName(String cusname)
	{
		this.cusname=cusname;
	}
	public void setBranchName(String bname)
	{
		this.bname=bname;
	}
	public void setQty(int qty)
	{
		this.qty=qty;
	}
	public void setUnitPrice(int unitprice)
	{
		this.unitprice=unitprice;
	}
	public void setNet(int net)
	{
		this.net=net;
	}

	public String getProductCode()
	{
		return pcode;
	}
	public String getProductName()
	{
		return pname;
	}
	public String getCustomerName()
	{
		return cusname;
	}
	public String getBranchName()
	{
		return bname;
	}
	public int getQty()
	{
		return qty;
	}
	public int getUnitPrice()
	{
		return unitprice;
	}
	public int getNet()
	{
		return net;
	}
}
